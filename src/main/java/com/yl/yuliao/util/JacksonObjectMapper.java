package com.yl.yuliao.util;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

/**
 * The JSON mapper for room (RTM) messages and channel attributes. Only jackson-core is on the
 * class path, so the mapping itself is done by Gson over the beans' fields; failures surface as
 * the exceptions the callers catch.
 */
public class JacksonObjectMapper {
    private static final JacksonObjectMapper INSTANCE = new JacksonObjectMapper();
    private final Gson gson = new Gson();

    public static JacksonObjectMapper getInstance() {
        return INSTANCE;
    }

    public String writeValueAsString(Object value) throws JsonProcessingException {
        try {
            return gson.toJson(value);
        } catch (RuntimeException e) {
            // JsonProcessingException's constructors are protected, hence the empty anonymous
            // subclass.
            throw new JsonProcessingException(e.getMessage(), e) {
            };
        }
    }

    public <T> T readValue(String content, Class<T> type) throws IOException {
        try {
            // Null or empty content gives null, not an exception.
            return gson.fromJson(content, type);
        } catch (JsonParseException e) {
            throw new IOException(e.getMessage(), e);
        }
    }
}

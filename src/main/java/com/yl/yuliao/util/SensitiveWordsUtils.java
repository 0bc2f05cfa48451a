package com.yl.yuliao.util;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Masks sensitive words in text the user sends. The words are read once from the asset
 * "sensitive_words.txt" (UTF-8, one word per line) into a character tree; the longest word that
 * starts at each position is masked.
 */
public class SensitiveWordsUtils {
    public static final String WORDS_ASSET = "sensitive_words.txt";
    private static final String TAG = "SensitiveWordsUtils";

    private static final Node ROOT = new Node();
    private static boolean loaded;

    private static class Node {
        final Map<Character, Node> next = new HashMap<>();
        boolean end;
    }

    public static synchronized void init(Context context) {
        // Loaded once per process. After a failed read the flag stays false, so a later init reads
        // the file again; words added before the failure are just added again.
        if (loaded) {
            return;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(WORDS_ASSET), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are trimmed, and blank lines add nothing.
                addWord(line.trim());
            }
            loaded = true;
        } catch (IOException e) {
            Log.e(TAG, "word list not loaded: " + e);
        }
    }

    private static void addWord(String word) {
        if (word.isEmpty()) {
            return;
        }
        Node node = ROOT;
        for (int i = 0; i < word.length(); i++) {
            char c = word.charAt(i);
            Node child = node.next.get(c);
            if (child == null) {
                child = new Node();
                node.next.put(c, child);
            }
            node = child;
        }
        // end marks a whole word; a word may also be the prefix of a longer one.
        node.end = true;
    }

    /** Each char of each sensitive word becomes replaceChar. */
    public static String replaceSensitiveWord(String text, char replaceChar) {
        return replaceSensitiveWord(text, String.valueOf(replaceChar));
    }

    /** Each char of each sensitive word becomes replacement. */
    public static synchronized String replaceSensitiveWord(String text, String replacement) {
        // Before a successful init the tree is empty and the text comes back unchanged.
        if (text == null || text.isEmpty()) {
            return text;
        }
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            // Greedy: the longest word at each position is masked and the scan resumes after it.
            // With words "ab" and "abc", "abcd" becomes "***d".
            int length = matchLength(text, i);
            if (length > 0) {
                for (int k = 0; k < length; k++) {
                    // One replacement per char, so a one-char replacement keeps the text's length.
                    sb.append(replacement);
                }
                i += length;
            } else {
                sb.append(text.charAt(i));
                i++;
            }
        }
        return sb.toString();
    }

    /** Length of the longest word starting at index, 0 if none. */
    private static int matchLength(String text, int index) {
        Node node = ROOT;
        int longest = 0;
        for (int i = index; i < text.length(); i++) {
            node = node.next.get(text.charAt(i));
            if (node == null) {
                break;
            }
            // Keeps walking past shorter words to find a longer one; the walk stops at the first
            // char with no branch.
            if (node.end) {
                longest = i - index + 1;
            }
        }
        return longest;
    }
}

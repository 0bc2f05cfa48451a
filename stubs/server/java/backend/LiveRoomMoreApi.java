/*
 * Part of the backend stand-in (see BackendServer): the room's games. The web games that
 * BroadcastGameActivity opens ("room_games") and the Cocos games played inside the room
 * ("room_cocos_games"), both read by the room's game tiles.
 */
package backend;

final class LiveRoomMoreApi {
    private LiveRoomMoreApi() {}

    static void register(BackendServer server) {
        server.on("/broadcast/list_games", request -> {
            Data.me(request);
            return server.state().getAsJsonArray("room_games").deepCopy();
        });
        server.on("/broadcast/list_cocos_games", request -> {
            Data.me(request);
            return server.state().getAsJsonArray("room_cocos_games").deepCopy();
        });
    }
}

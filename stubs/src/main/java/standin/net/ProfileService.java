// Stand-in for the profile service at crafthead.net: `/profile/<uuid>` answers the profile (id without dashes, name) of a player who joined the stand-in server in this run, 404 for any other.
package standin.net;

import com.google.gson.JsonObject;
import com.mojang.authlib.GameProfile;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ProfileService {
    private static final Map<String, String> names = new ConcurrentHashMap<>();

    /** The stand-in server tells of each player who joins. */
    public static void joined(GameProfile profile) {
        names.put(profile.getId().toString(), profile.getName());
    }

    public static byte[] answer(URL url) {
        String id = url.getPath().replaceFirst("^/profile/", "");
        if (!names.containsKey(id)) return null;
        JsonObject profile = new JsonObject();
        profile.addProperty("id", id.replace("-", ""));
        profile.addProperty("name", names.get(id));
        return profile.toString().getBytes(StandardCharsets.UTF_8);
    }
}

// Stand-in for the config contents host at config.example: lists the files of a folder on this machine as {name, type, download_url} and serves them; the folder is the system property `standin.config.folder`, else `served-config` under the game directory; 404 when it is missing.
package standin.net;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;
import net.fabricmc.loader.api.FabricLoader;

public final class ConfigContents {
    /** `/files/<name>`: that file of the folder; any other address: the folder's listing. */
    public static byte[] answer(URL url) throws IOException {
        String property = System.getProperty("standin.config.folder");
        Path folder = property != null ? Path.of(property) : FabricLoader.getInstance().getGameDir().resolve("served-config");
        if (!Files.isDirectory(folder)) return null;
        if (url.getPath().startsWith("/files/")) {
            Path file = folder.resolve(url.getPath().substring("/files/".length()));
            return file.getParent().equals(folder) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
        }
        JsonArray listing = new JsonArray();
        try (Stream<Path> paths = Files.list(folder)) {
            for (Path path : paths.sorted().toList()) {
                JsonObject entry = new JsonObject();
                entry.addProperty("name", path.getFileName().toString());
                entry.addProperty("type", Files.isDirectory(path) ? "dir" : "file");
                entry.addProperty("download_url", "https://config.example/files/" + path.getFileName());
                listing.add(entry);
            }
        }
        return listing.toString().getBytes(StandardCharsets.UTF_8);
    }
}

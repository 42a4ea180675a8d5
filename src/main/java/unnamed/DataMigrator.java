/* Copies the app's data into targetDir during a migration; hashOf gives a file's SHA-256 in hex to verify each copy. */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DataMigrator {
    public final File targetDir;

    public DataMigrator(File targetDir) {
        this.targetDir = targetDir;
    }

    public static String hashOf(File file) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        try (InputStream input = Files.newInputStream(file.toPath())) {
            byte[] buffer = new byte[64 * 1024];
            int count;
            while ((count = input.read(buffer)) >= 0) {
                digest.update(buffer, 0, count);
            }
        }
        return HexUtil.encode(digest.digest());
    }
}

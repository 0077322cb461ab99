/*
 * Starts the plugin on the stub server under two configs and feeds each run the same logins and
 * commands. It expects identical output from both runs, and expects each saved config to gain the
 * default kickMessage ahead of its own keys.
 */
package org.dorritro.CountryFilter;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.Test;

public class CountryFilterTest {
    @Test
    public void filtersLoginsByCountry() throws Exception {
        for (String config : new String[] {"listMode: 1\ncountryList: [GB]\n", "listMode: 2\ncountryList: [US]\n"}) {
            // The data folder must be named after the plugin, because the stub resolves it as the
            // plugins folder plus the plugin name.
            Path folder = Files.createDirectory(Files.createTempDirectory(Path.of("target"), "plugins").resolve("CountryFilter"));
            Files.writeString(folder.resolve("config.yml"), config);
            Files.copy(Path.of("/usr/share/GeoIP/GeoIP.dat"), folder.resolve("GeoIP.dat"));
            Server server = new Server(folder.getParent().toFile());
            StringBuilder output = new StringBuilder();
            for (String line : new String[] {"login 81.2.69.160", "login 8.8.8.8", "login 81.2.69.160 KICK_BANNED", "cfilter", "cfilter now"}) {
                server.dispatch(messages -> output.append(String.join("\n", messages) + "\n"), line);
            }
            // The default '&cNo players from %0.' shows up with &c turned into a section-sign
            // colour code and %0 replaced by US.
            assertEquals("ALLOWED\nKICK_OTHER: \u00A7cNo players from US.\nKICK_BANNED\n[CountryFilter] Plugin Country Filter in version 1.0\n"
                + "[CountryFilter] Total players allowed    1\n[CountryFilter] Total players disallowed 1\n/cfilter\n", output.toString());
            assertEquals("kickMessage: '&cNo players from %0.'\n" + config, Files.readString(folder.resolve("config.yml")));
        }
    }
}

/*
 * Looks up an IP address's country code in the GeoIP.dat database kept in the plugin's data
 * folder. If loading throws an IOException, the lookup stays null, so callers must check
 * isDataAvailable before calling getCountryCode.
 */
package org.dorritro.CountryFilter.Utils;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;

import com.maxmind.geoip.LookupService;
import org.dorritro.CountryFilter.CountryFilter;

public class PS_GeoIP {
    private LookupService lookup;

    public PS_GeoIP() {
        CountryFilter plugin = CountryFilter.getInstance();
        try {
            lookup = new LookupService(new File(plugin.getDataFolder(), "GeoIP.dat"));
        } catch (IOException e) {
            plugin.getLogger().warning("No GeoIP data, every player is allowed: " + e.getMessage());
        }
    }

    public boolean isDataAvailable() {
        return lookup != null;
    }

    /* "--" where the database has no country */
    public String getCountryCode(InetAddress address) {
        return lookup.getCountry(address).getCode();
    }
}

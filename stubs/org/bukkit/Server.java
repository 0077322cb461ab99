// Stand-in for the Bukkit server.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.util.*;

import org.bukkit.command.CommandSender;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final List<Listener> listeners = new ArrayList<>();
    private final JavaPlugin plugin;

    public Server(File pluginsFolder) throws Exception {
        Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, yml, pluginsFolder);
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine()) {
            try {
                server.dispatch(messages -> System.out.println(String.join("\n", messages)), console.nextLine());
            } catch (Exception e) {
                System.out.println(e);
            }
        }
        server.plugin.onDisable();
    }

    public void dispatch(CommandSender sender, String line) throws Exception {
        String[] words = line.split(" +");
        if (!words[0].equals("login")) {
            plugin.getCommand(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
            return;
        }
        PlayerLoginEvent event = new PlayerLoginEvent(InetAddress.getByName(words[1]), words.length > 2 ? words[2] : "ALLOWED");
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                // Unlike Bukkit, which matches handlers to the event class, this stub passes the
                // login event to every annotated method.
                if (method.isAnnotationPresent(EventHandler.class)) {
                    method.invoke(listener, event);
                }
            }
        }
        sender.sendMessage(new String[] {event.toString()});
    }

    /**
     * Returns the server itself, whereas Bukkit returns a separate PluginManager.
     */
    public Server getPluginManager() { return this; }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
}

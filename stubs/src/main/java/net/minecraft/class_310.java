package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;
import com.terraformersmc.modmenu.api.ModMenuApi;
import dev.architectury.event.events.client.ClientTickEvent;
import java.io.*;
import java.util.List;

// Stand-in for Minecraft's client: one game, with commands on standard input for keyboard and screen.
public class class_310 {
    private static class_310 instance;
    public Object field_1724 = new Object();
    public final class_315 field_1690 = new class_315();
    private final class_1041 window = new class_1041(480, 270);
    private final class_765 lightTexture = new class_765();
    private final class_329 gui = new class_329();
    private class_437 screen;

    public class_310() { instance = this; }
    public static class_310 method_1551() { return instance; }
    public class_1041 method_22683() { return window; }
    public void setScreen(class_437 screen) { this.screen = screen; }

    public void run(List<ModMenuApi> modMenus) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.equals("quit"); ) {
            String[] words = line.trim().split("\\s+");
            // Only key and tick read a count; a missing count is 1, and a count that is not a
            // number throws out of run and ends the game.
            int n = words.length > 1 && words[0].matches("key|tick") ? Integer.parseInt(words[1]) : 1;
            switch (words[0]) {
                case "key" -> field_1690.keyMappings.forEach(key -> key.clicks += key.keyCode == 71 ? n : 0);
                case "tick" -> {
                    for (int i = 0; i < n; i++) {
                        // The lightmap is marked dirty before the listeners run, so every tick
                        // brings a redraw at the next frame.
                        lightTexture.tick();
                        ClientTickEvent.CLIENT_POST.listeners.forEach(listener -> listener.tick(this));
                    }
                }
                case "leave" -> field_1724 = null;
                case "join" -> field_1724 = new Object();
                case "f1" -> field_1690.field_1842 = !field_1690.field_1842;
                case "frame" -> frame();
                case "menu" -> {
                    class_437 modList = screen = new class_437(class_2561.method_43471("Mods"));
                    modMenus.forEach(menu -> screen = menu.getModConfigScreenFactory().create(modList));
                    System.out.println(screen);
                }
                default -> System.out.println(screen == null ? "unknown command" : screen.command(words));
            }
        }
    }

    private void frame() {
        class_1043 texture = lightTexture.texture();
        // Reset each frame, so the printed count covers this frame's uploads only.
        texture.uploads = 0;
        lightTexture.method_3313(1f);
        class_758.method_3211(new class_4184(), class_758.class_4596.FOG_TERRAIN, 192f, false, 1f);
        class_332 graphics = new class_332();
        gui.method_1753(graphics, 1f);
        System.out.println("gamma " + field_1690.method_42473().method_41753() + "\nfog " + RenderSystem.fogStart + " " + RenderSystem.fogEnd
                + "\nlight 0,0 " + rgb(texture.uploaded[0]) + " 15,15 " + rgb(texture.uploaded[255]) + " uploads " + texture.uploads);
        graphics.draws.forEach(System.out::println);
    }

    private static String rgb(int colour) { return (colour & 0xFF) + "," + (colour >> 8 & 0xFF) + "," + (colour >> 16 & 0xFF); }
}

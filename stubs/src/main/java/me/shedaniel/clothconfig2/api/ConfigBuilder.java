package me.shedaniel.clothconfig2.api;

import java.util.*;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_437;

// Stand-in for Cloth Config's ConfigBuilder: gathers categories of entries into one config screen.
public class ConfigBuilder {
    private final Map<String, ConfigCategory> categories = new LinkedHashMap<>();
    private class_437 parent;
    private class_2561 title;
    private Runnable saving = () -> { };

    public static ConfigBuilder create() { return new ConfigBuilder(); }
    public ConfigBuilder setParentScreen(class_437 parent) { this.parent = parent; return this; }
    public ConfigBuilder setTitle(class_2561 title) { this.title = title; return this; }
    public ConfigBuilder setSavingRunnable(Runnable saving) { this.saving = saving; return this; }
    public ConfigEntryBuilder entryBuilder() { return new ConfigEntryBuilder(); }
    public ConfigCategory getOrCreateCategory(class_2561 name) { return categories.computeIfAbsent(name.getString(), key -> new ConfigCategory()); }
    public class_437 build() { return new Screen(); }

    // The built screen: numbered entries, set as text, and saved only when every one is valid.
    class Screen extends class_437 {
        private final List<ConfigEntryBuilder.Field<?>> entries = new ArrayList<>();

        Screen() {
            super(ConfigBuilder.this.title);
            categories.values().forEach(category -> entries.addAll(category.entries));
        }

        public String command(String[] words) {
            // Unlike Cloth Config's screen, this one takes typed commands: set N text fills entry
            // N, counted from 1 across categories in the order they were first requested.
            if (words[0].equals("set")) entries.get(Integer.parseInt(words[1]) - 1).text = words[2];
            if (!words[0].equals("save")) return words[0].equals("set") ? toString() : super.command(words);
            for (ConfigEntryBuilder.Field<?> entry : entries) {
                if (!entry.isValid()) return "cannot save, not valid: " + entry;
            }
            entries.forEach(ConfigEntryBuilder.Field::save);
            saving.run();
            class_310.method_1551().setScreen(parent);
            return "saved; back to " + parent;
        }

        public String toString() {
            StringBuilder text = new StringBuilder(title.getString());
            for (int i = 0; i < entries.size(); i++) text.append('\n').append(i + 1).append(' ').append(entries.get(i));
            return text.toString();
        }
    }
}

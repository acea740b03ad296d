package me.shedaniel.clothconfig2.api;

import java.util.function.*;
import net.minecraft.class_2561;

// Stand-in for Cloth Config's ConfigEntryBuilder: each field builds into an entry that holds its value as typed.
public class ConfigEntryBuilder {
    /**
     * Text past min or max is kept and refused at save; Cloth Config's slider cannot leave its
     * range.
     */
    public Field<Integer> startIntSlider(class_2561 label, int value, int min, int max) {
        return new Field<>(label, value, Integer::valueOf).setMin(min).setMax(max);
    }

    public Field<Float> startFloatField(class_2561 label, float value) { return new Field<>(label, value, Float::valueOf); }

    public Field<Boolean> startBooleanToggle(class_2561 label, boolean value) {
        // Any text but true or false is refused; Cloth Config's toggle can only flip.
        return new Field<>(label, value, text -> text.matches("true|false") ? Boolean.valueOf(text) : null);
    }

    public static class Field<T extends Comparable<T>> {
        private final class_2561 label;
        private final Function<String, T> parser;
        private T defaultValue, min, max;
        private Consumer<T> saveConsumer;
        String text;

        Field(class_2561 label, T value, Function<String, T> parser) {
            this.label = label;
            this.parser = parser;
            this.text = String.valueOf(value);
        }

        public Field<T> setDefaultValue(T defaultValue) { this.defaultValue = defaultValue; return this; }
        public Field<T> setMin(T min) { this.min = min; return this; }
        public Field<T> setMax(T max) { this.max = max; return this; }
        public Field<T> setSaveConsumer(Consumer<T> saveConsumer) { this.saveConsumer = saveConsumer; return this; }
        public Field<T> build() { return this; }
        void save() { saveConsumer.accept(parser.apply(text)); }
        public String toString() { return label.getString() + ": " + text + " (default " + defaultValue + ")"; }

        boolean isValid() {
            try {
                T value = parser.apply(text);
                return value != null && (min == null || value.compareTo(min) >= 0) && (max == null || value.compareTo(max) <= 0);
            } catch (NumberFormatException e) {
                return false;
            }
        }
    }
}

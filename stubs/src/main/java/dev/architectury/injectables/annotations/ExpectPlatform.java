package dev.architectury.injectables.annotations;

// Stand-in for Architectury's ExpectPlatform: marks a method that a platform class implements.
public @interface ExpectPlatform {
    @interface Transformed {
    }
}

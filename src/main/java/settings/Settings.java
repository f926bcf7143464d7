package settings;

/** The settings that AppDeps holds; AppDeps calls no member of them. */
public class Settings {
}

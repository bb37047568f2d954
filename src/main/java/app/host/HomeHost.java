package app.host;

/** The screen that hosts the home tabs (HomeScreen); the tabs hold it under this type. */
public interface HomeHost {
}

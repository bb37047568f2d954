package interfaces;

/** The screen that hosts the home tabs (app.host.HomeHost), under the package HomeScreen imports it from. */
public interface HomeHost extends app.host.HomeHost {
}

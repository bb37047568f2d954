// Stand-in for the unidentified library base class (renamed U.D) of app.ui.legacy's adapter views: no members are called.
package U;

public class D_2 {
}

// Stand-in: the support library's Fragment, which this AndroidX build does not ship; see the README.
package android.support.v4.app;

/**
 * Only a type: ARouter's annotation processor (arouter-compiler 1.5.2) looks this class up when it
 * sorts @Route classes into activities, fragments and providers, and the router's fragment navigation
 * checks whether the fragment it made is one (none is).
 */
public class Fragment {
}

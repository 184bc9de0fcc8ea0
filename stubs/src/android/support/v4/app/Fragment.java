// Stand-in: the support library's Fragment, which this AndroidX build does not ship; see the README.
package android.support.v4.app;

/**
 * Only a type for ARouter's annotation processor (arouter-compiler 1.5.2), which looks this class
 * up when it sorts @Route classes into activities, fragments and providers; nothing uses it.
 */
public class Fragment {
}

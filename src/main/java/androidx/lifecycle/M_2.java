package androidx.lifecycle;

/**
 * The one view model the merged initializer factory builds (not in the served lifecycle 2.3.1).
 */
public class M_2 extends ViewModel {
}

// Stand-in for androidx.databinding:databinding-runtime's DataBindingComponent (not served here).
package androidx.databinding;

public interface DataBindingComponent {
}

/*
 * Stand-in for the androidx.databinding runtime's DataBindingComponent (the runtime AAR is not
 * served; databinding-common supplies only the annotations and observables). The app binds no
 * adapters through a component, so it declares nothing.
 */
package androidx.databinding;

public interface DataBindingComponent {
}

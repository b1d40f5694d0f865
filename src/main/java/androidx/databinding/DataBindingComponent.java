package androidx.databinding;

/** Normally generated into the app by the data-binding compiler; this app binds no adapters. */
public interface DataBindingComponent {
}

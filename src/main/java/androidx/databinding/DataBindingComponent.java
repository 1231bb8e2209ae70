package androidx.databinding;

/** No binding adapters need instances, so the component declares no getters. */
public interface DataBindingComponent {
}

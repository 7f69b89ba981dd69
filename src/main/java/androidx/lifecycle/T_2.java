/*
 * One method: given a class and the extras bundle, it returns the built ViewModel.
 */
package androidx.lifecycle;

import viewmodel.ExtrasBundle;

/**
 * A view-model factory that takes creation extras (ViewModelProvider.Factory of lifecycle 2.5+; the
 * served lifecycle 2.3.1 lacks this form).
 */
public interface T_2 {
    ViewModel createViewModel(Class cls, ExtrasBundle extras);
}

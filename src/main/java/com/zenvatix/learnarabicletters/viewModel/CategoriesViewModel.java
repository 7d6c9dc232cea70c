/*
 * Empty ViewModel that holds no state and adds no methods of its own.
 */
package com.zenvatix.learnarabicletters.viewModel;

import androidx.lifecycle.ViewModel;

public class CategoriesViewModel extends ViewModel {
}

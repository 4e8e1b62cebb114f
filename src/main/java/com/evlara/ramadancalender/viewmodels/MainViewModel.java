package com.evlara.ramadancalender.viewmodels;

import androidx.lifecycle.ViewModel;

/**
 * Empty ViewModel with no state or methods of its own.
 */
public class MainViewModel extends ViewModel {

}

package main

/**
 * Whether the soft keyboard is open, as last reported to the main window.
 */
class SoftInputState {
    var isOpen: Boolean = false
}

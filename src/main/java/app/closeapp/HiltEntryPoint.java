package app.closeapp;

/**
 * BaseHiltFragment casts its component to this type to inject CloseAppBottomSheet once.
 */
public interface HiltEntryPoint {
    void inject(CloseAppBottomSheet closeAppBottomSheet);
}

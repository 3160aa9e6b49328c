package taldanex;

public interface ScreenActions {
    void onSelect(int selectedItem);

    void openLinks();
}

package taldanex;
import main.GameCanvas;

/**
 * Routes incoming message codes by comparing them against entries of messageTypes, so the meaning
 * of each code depends on that table's order.
 */
public final class MessageDispatcher extends BaseDispatcher
        implements MessageSink {

    public final void handleMessage(int msgType, Object target) {
        // Both branches end with refresh then clearing pending, so pending is dropped only after
        // the view is redrawn.
        if (msgType == messageTypes[4]) {
            Screens.view.refresh();
            pending = null;
        }
        if (msgType == messageTypes[2]) {
            // both texts have to be filled in before they are submitted
            if ((screen.getText() == null) ||
                    (screen.getText().equals(""))) {
                // Returns early, so pending is kept and the view is not refreshed until both texts
                // are present.
                GameCanvas.showMessage(Messages.screenTextMissing);
                return;
            }
            if ((panel.getText() == null) ||
                    (panel.getText().equals(""))) {
                GameCanvas.showMessage(Messages.panelTextMissing);
                return;
            }
            Client.getInstance().submit(screen.getText(),
                    panel.getText());
            Screens.view.refresh();
            pending = null;
        }
    }

}

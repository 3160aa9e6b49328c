package taldanex;

import main.GameCanvas;

/**
 * Routes incoming message codes by comparing them against entries of messageTypes, so the meaning
 * of each code depends on that table's order.
 */
public final class MessageDispatcher extends BaseDispatcher
    implements MessageHandler,
        MessageSink {

    /**
     * The game's shared constant pool (the same values as LookupTables.constants, which also
     * holds the case labels 8000 and 8001): [5] first byte of the 8000 packet, [29] longest name,
     * [35] shortest name, [47] packet type, [48] and [49] the types of the confirm dialog's items,
     * which come back here as actions 10019 (confirm) and 10020 (cancel).
     */
    private static int[] table;
    // [2] submit of the two texts, [4] drop the pending request
    private static int[] messageTypes;

    static {
        (table = new int[50])[5] = 2;
        table[29] = 15;
        table[35] = 5;
        table[47] = -28;
        table[48] = 10019;
        table[49] = 10020;
        (messageTypes = new int[5])[2] = 10021;
        messageTypes[4] = 10022;
    }

    /**
     * Dispatches by action code; codes not listed here fall through to the default and on to the
     * messageTypes codes below the switch.
     */
    public final void handleMessage(int action, Object arg) {
        switch (action) {
            case 8000:
                // validate the entered text length before sending the request
                if (this.loginInfo.getText().equals("")) {
                    GameCanvas.showMessage(Messages.nameMissing);
                    return;
                } else if (this.loginInfo.getText().length() < table[35]) {
                    GameCanvas.showMessage(Messages.nameTooShort);
                    return;
                } else if (this.loginInfo.getText().length() > table[29]) {
                    GameCanvas.showMessage(Messages.nameTooLong);
                    return;
                } else {
                    Streams.begin();
                    Stream stream = Stream.getInstance();
                    String text = this.loginInfo.getText();
                    int id = this.baseIndex;
                    int value = this.grid[id][this.offset];
                    Packet packet = new Packet((byte) table[47]);
                    try {
                        // Field order is byte, UTF string, byte, byte; the receiver reads them in
                        // this order, so reordering or changing types breaks parsing.
                        packet.getOutput().writeByte(table[5]);
                        packet.getOutput().writeUTF(text);
                        // writeByte keeps only the low 8 bits, so an index above 255 wraps (256
                        // goes out as 0).
                        packet.getOutput().writeByte(id);
                        packet.getOutput().writeByte(value);
                        // This buffer is built and dropped without being used; removing it leaves
                        // the packet unchanged.
                        new StringBuffer(StringDecoder.decode("061403020D14")).append(text).append(StringDecoder.decode("48120B095451430D48")).append(id).append(StringDecoder.decode("481D0F0E4209")).append(value);
                        Network.send();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The packet is still sent when a write above throws, possibly with only part
                    // of its fields.
                    stream.sender.send(packet);
                    return;
                }
            case 8001:
                // With the menu open, the user must confirm first; otherwise the menu opens
                // directly.
                if (GameCanvas.menu.open) {
                    GameCanvas.showDialog(Messages.confirmQuestion, new Item(Messages.confirmLabel, this, table[48], null),
                        new Item(Messages.cancelLabel, this, table[49], null));
                    return;
                }

                Screens.current().openMenu();
                GameCanvas.refresh();
                return;
            case 10019:
                Screens.current().openMenu();
                GameCanvas.closeAll();
                GameCanvas.refresh();
                // Uses break instead of return; both leave the method here.
                break;
            case 10020:
                GameCanvas.closeAll();
                return;
            default:
                break;
        }

        // Any other action is checked against the message types.
        // Both branches end with refresh then clearing pending, so pending is dropped only after
        // the view is redrawn.
        if (action == messageTypes[4]) {
            Screens.view.refresh();
            pending = null;
        }
        if (action == messageTypes[2]) {
            // both texts have to be filled in before they are submitted
            if ((firstText.getText() == null) ||
                    (firstText.getText().equals(""))) {
                // Returns early, so pending is kept and the view is not refreshed until both texts
                // are present.
                GameCanvas.showMessage(Messages.firstTextMissing);
                return;
            }
            if ((secondText.getText() == null) ||
                    (secondText.getText().equals(""))) {
                GameCanvas.showMessage(Messages.secondTextMissing);
                return;
            }
            Client.getInstance().submit(firstText.getText(),
                    secondText.getText());
            Screens.view.refresh();
            pending = null;
        }
    }
}

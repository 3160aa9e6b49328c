package taldanex;

import main.GameCanvas;

public final class MessageDispatcher extends BaseDispatcher
    implements MessageHandler {

    /**
     * Dispatches by action code; codes not listed here fall through to the default and do nothing.
     */
    public final void handleMessage(int action, Object arg) {
        switch (action) {
            case 8000:
                // validate the entered text length before sending the request
                if (this.loginInfo.getText().equals("")) {
                    GameCanvas.showMessage(Messages.dialogText);
                    return;
                } else if (this.loginInfo.getText().length() < table[35]) {
                    GameCanvas.showMessage(Messages.dialogTitle);
                    return;
                } else if (this.loginInfo.getText().length() > table[29]) {
                    GameCanvas.showMessage(Messages.dialogBody);
                    return;
                } else {
                    Streams.begin();
                    Stream current = Stream.getInstance();
                    String name = this.loginInfo.getText();
                    int index = this.baseIndex;
                    int value = this.grid[index][this.offset];
                    int id = index;
                    String text = name;
                    Stream stream = current;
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
                    GameCanvas.showDialog(Messages.message, new Dialog(Messages.confirmLabel, this, table[48], null),
                        new Dialog(Messages.cancelLabel, this, table[49], null));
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

    }
}

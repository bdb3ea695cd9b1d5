/* Minecraft stand-in: connection; records what it is sent while open, and disconnecting logs its listener out. */
package net.minecraft;

import java.net.SocketAddress;
import java.util.*;

public class class_2535 {
    public final List<class_2596<?>> sent = new ArrayList<>();
    public SocketAddress address;
    public class_3244 listener;
    private boolean open = true;

    public class_2535(class_2598 side) {}
    public SocketAddress method_10755() { return this.address; }
    public boolean method_10758() { return this.open; }
    public boolean method_10756() { return this.address == null; }
    public void method_10743(class_2596<?> packet) { this.method_10752(packet, null); }

    /**
     * The listener's disconnect runs at once here; Minecraft runs it later, when it handles the
     * closed connection.
     */
    public void method_10747(class_2561 reason) {
        this.open = false;
        this.listener.method_10839(reason);
    }

    public void method_10752(class_2596<?> packet, class_7648 callbacks) {
        if (this.open) {
            this.sent.add(packet);
            if (callbacks != null) {
                callbacks.method_45083();
            }
        }
    }
}

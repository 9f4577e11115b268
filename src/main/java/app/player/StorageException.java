/*
 * IOException that carries only a message, with no added fields or behaviour.
 */
package app.player;

import java.io.IOException;

public final class StorageException extends IOException {
    public StorageException(String msg) {
        super(msg);
    }
}

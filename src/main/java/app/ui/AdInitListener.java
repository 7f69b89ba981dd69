/*
 * Both the constructor and onInitComplete are empty; kind is discarded, so every instance behaves
 * the same.
 */
package app.ui;

import app.startup.InitListener;

/**
 * The screens' AdMob initialisation listener (kind 0 Act_Cat_Land, 1 Act_Cat_Port, 2 Blur, 3 photo
 * frame editor, 4 Act_Cat_Dripart): the screens need nothing once initialisation has completed.
 */
public final class AdInitListener implements InitListener {
    public AdInitListener(int kind) {
    }

    @Override
    public final void onInitComplete() {
    }
}

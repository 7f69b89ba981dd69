package app.ui;

import app.startup.InitListener;

/**
 * The screens' AdMob initialisation listener (kind 0 Act_Cat_Land, 1 Act_Cat_Port, 4
 * Act_Cat_Dripart): the screens need nothing once initialisation has completed.
 */
public final class AdInitListener implements InitListener {
    public final int kind;

    public AdInitListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onInitComplete() {
    }
}

/*
 * Binds the game's static subsystems to the Android activity and GL surface lifecycle. Creation
 * runs setup and initialises audio, input and config. Pausing stops tracking when enabled, then
 * pauses audio and engine. Surface creation initialises the engine once, then only resumes it.
 */
package games.stickman.and.axe;

import android.os.Bundle;

import games.framework.Renderer;
import games.framework.gl.GLGameActivity;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class Main extends GLGameActivity {

    // The first surface creation runs the full setup; later ones resume the engine and audio.
    boolean surfaceInitPending = true;

    @Override
    public Renderer createRenderer() {
        return new GameRenderer(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is passed twice, presumably in two roles.
        Setup.init(this, this);

        Audio.init(this);
        Input.init(this);
        Config.instance = options;
    }

    @Override
    public void onDestroy() {
        // Released before the superclass tears the activity down.
        Engine.release();

        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Tracking stops only when enabled, but first surface creation starts it unconditionally.
        if (trackingEnabled) {
            Tracker.stop(getSurface());
        }
        Audio.pause();

        Engine.pause();

        super.onPause();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        super.onSurfaceCreated(gl, config);
        if (surfaceInitPending) {
            Tracker.start(getSurface());
            Engine.init(this);
            // Cleared after engine init, so any later surface creation takes the resume branch.
            surfaceInitPending = false;
            Audio.pause();
            Audio.start();
        } else {
            Engine.resume();
            Audio.start();
        }
    }
}

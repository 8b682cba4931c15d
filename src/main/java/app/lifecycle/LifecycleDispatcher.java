package app.lifecycle;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.f_2;
import androidx.lifecycle.v_2;
import androidx.lifecycle.x_2;

import actions.GuardedAction;
import base.UnitValue;
import emoji.AsyncHandlers;
import emoji.EmojiLoadTask;
import jobs.CompletionSignal;
import store.StateStore;

/**
 * Implements f_2 with behavior chosen by kind: 0 completes a CompletionSignal in z, 1 runs a
 * GuardedAction under the store's lock in k, and 2 schedules emoji loading in e and then
 * unregisters itself. Any kind other than 0 or 1 behaves as kind 2.
 */
public final class LifecycleDispatcher implements f_2 {
    public final int kind;
    public final Object target;

    @Override // androidx.lifecycle.f_2
    public void B(v_2 owner) {
        int i = this.kind;
    }

    @Override // androidx.lifecycle.f_2
    public void m(v_2 owner) {
        int i = this.kind;
    }

    @Override // androidx.lifecycle.f_2
    public void y(v_2 owner) {
        int i = this.kind;
    }

    public LifecycleDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.f_2
    public void e(v_2 owner) {
        // Kinds 0 and 1 do nothing here, so only kind 2 casts target to x_2.
        switch(this.kind) {
            case 0:
            case 1:
                return;
            default:
                // Load after a delay on the main looper, then stop observing the lifecycle.
                (Build.VERSION.SDK_INT >= 28 ? AsyncHandlers.create(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper())).postDelayed(new EmojiLoadTask(), 500L);
                ((x_2) this.target).f(this);
                return;
        }
    }

    @Override // androidx.lifecycle.f_2
    public void k(v_2 owner) {
        switch(this.kind) {
            case 0:
                return;
            case 1:
                StateStore store = (StateStore) this.target;
                GuardedAction action = new GuardedAction(store, 1);
                // Holding the store's monitor serializes the action with other code that
                // synchronizes on the same store.
                synchronized (store) {
                    action.perform();
                }
                return;
            default:
                return;
        }
    }

    @Override // androidx.lifecycle.f_2
    public void z(v_2 owner) {
        switch(this.kind) {
            case 0:
                ((CompletionSignal) this.target).complete(UnitValue.INSTANCE);
                return;
            default:
                return;
        }
    }

    /**
     * This always yields kind 2. The initializer is not kept; only the lifecycle is stored, which
     * e unregisters from.
     */
    public LifecycleDispatcher(EmojiCompatInitializer initializer, x_2 lifecycle) {
        this.kind = 2;
        this.target = lifecycle;
    }

    private final void clearPending(v_2 owner) {
    }

    private final void scheduleRetry(v_2 owner) {
    }

    private final void notifyListeners(v_2 owner) {
    }

    private final void releaseResources(v_2 owner) {
    }

    private final void flushQueue(v_2 owner) {
    }

    private final void refreshState(v_2 owner) {
    }

    private final void resetCache(v_2 owner) {
    }

    private final void attachView(v_2 owner) {
    }

    private final void detachView(v_2 owner) {
    }

    private final void bindListener(v_2 owner) {
    }

    private final void unbindListener(v_2 owner) {
    }

    private final void startTimer(v_2 owner) {
    }

    private final void stopTimer(v_2 owner) {
    }

    private final void restoreState(v_2 owner) {
    }

    private final void saveState(v_2 owner) {
    }
}

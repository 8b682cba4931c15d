package app.lifecycle;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import actions.GuardedAction;
import base.UnitValue;
import emoji.AsyncHandlers;
import emoji.EmojiLoadTask;
import jobs.CompletionSignal;
import store.StateStore;

/**
 * Implements DefaultLifecycleObserver with behavior chosen by kind: 0 completes a CompletionSignal
 * in onDestroy, 1 runs a GuardedAction under the store's lock in onStop, and 2 schedules emoji
 * loading in onResume and then unregisters itself. Any kind other than 0 or 1 behaves as kind 2.
 */
public final class LifecycleDispatcher implements DefaultLifecycleObserver {
    public final int kind;
    public final Object target;

    @Override
    public void onCreate(LifecycleOwner owner) {
    }

    @Override
    public void onStart(LifecycleOwner owner) {
    }

    @Override
    public void onPause(LifecycleOwner owner) {
    }

    public LifecycleDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        // Kinds 0 and 1 do nothing here, so only kind 2 casts target to Lifecycle.
        switch(this.kind) {
            case 0:
            case 1:
                return;
            default:
                // Load after a delay on the main looper, then stop observing the lifecycle.
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? AsyncHandlers.create(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper())).postDelayed(new EmojiLoadTask(), 500L);
                ((Lifecycle) this.target).removeObserver(this);
                return;
        }
    }

    @Override
    public void onStop(LifecycleOwner owner) {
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

    @Override
    public void onDestroy(LifecycleOwner owner) {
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
     * onResume unregisters from.
     */
    public LifecycleDispatcher(EmojiCompatInitializer initializer, Lifecycle lifecycle) {
        this.kind = 2;
        this.target = lifecycle;
    }

    private final void clearPending(LifecycleOwner owner) {
    }

    private final void scheduleRetry(LifecycleOwner owner) {
    }

    private final void notifyListeners(LifecycleOwner owner) {
    }

    private final void releaseResources(LifecycleOwner owner) {
    }

    private final void flushQueue(LifecycleOwner owner) {
    }

    private final void refreshState(LifecycleOwner owner) {
    }

    private final void resetCache(LifecycleOwner owner) {
    }

    private final void attachView(LifecycleOwner owner) {
    }

    private final void detachView(LifecycleOwner owner) {
    }

    private final void bindListener(LifecycleOwner owner) {
    }

    private final void unbindListener(LifecycleOwner owner) {
    }

    private final void startTimer(LifecycleOwner owner) {
    }

    private final void stopTimer(LifecycleOwner owner) {
    }

    private final void restoreState(LifecycleOwner owner) {
    }

    private final void saveState(LifecycleOwner owner) {
    }
}

/*
 * Runs the binder's three setup steps in fixed order: option list, then view and config, then the
 * remaining button listeners.
 */
package app.util;

final class InitTask implements Runnable {
    private ListenerBinder controller;

    InitTask(ListenerBinder listenerBinder) {
        controller = listenerBinder;
    }

    @Override
    public final void run() {
        controller.initModeList();
        controller.initView();
        controller.bindActions();
    }
}

/*
 * Drives the Swing application from test threads the way a user would. start relaunches the main
 * window after disposing any earlier one, and every read or change of components goes through
 * onEdt, which runs the code on the event thread and rethrows its exception to the caller. Clicks
 * are queued without waiting, so a modal dialog they open does not block the test; until, waitFor
 * and answer then poll for the state that follows. button and find search a component tree depth
 * first and return the first match in component order.
 */
package ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Window;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;

/**
 * 界面测试的公共操作：像用户一样启动主窗口、点击、应答消息框
 */
public final class Gui {

	private Gui() {
	}

	/** 与程序入口相同地启动主窗口（工作目录为测试的工作目录），返回显示中的新主窗口 */
	public static TableGoUI start() throws Exception {
		// Earlier tests in the same JVM can leave a main window open. Disposing it keeps it from
		// showing, so waitFor can only return the newly started window.
		for (Frame f : Frame.getFrames()) {
			if (f instanceof TableGoUI) {
				onEdt(() -> {
					f.dispose();
					return null;
				});
			}
		}
		TableGoUI.main(new String[0]);
		return waitFor(TableGoUI.class);
	}

	/** 在事件线程上执行并返回结果 */
	public static <T> T onEdt(Callable<T> call) throws Exception {
		AtomicReference<T> result = new AtomicReference<T>();
		AtomicReference<Exception> error = new AtomicReference<Exception>();
		// The task catches its own exception. This hands the original exception type back to the
		// caller instead of letting invokeAndWait wrap it.
		EventQueue.invokeAndWait(() -> {
			try {
				result.set(call.call());
			} catch (Exception e) {
				error.set(e);
			}
		});
		if (error.get() != null) {
			throw error.get();
		}
		return result.get();
	}

	/** 在事件线程上执行并等待 */
	public static void edt(Runnable action) throws Exception {
		onEdt(() -> {
			action.run();
			return null;
		});
	}

	/** 点击按钮：放入事件队列，不等待（按钮可能打开模态窗口） */
	public static void click(AbstractButton button) {
		EventQueue.invokeLater(button::doClick);
	}

	/** 等待条件成立，最多 20 秒 */
	public static void until(BooleanSupplier condition) throws Exception {
		// 200 checks with 100 ms sleeps between them give the 20-second limit. Each check runs on
		// the event thread, so it reads component state there.
		for (int i = 0; i < 200; i++) {
			if (onEdt(condition::getAsBoolean)) {
				return;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("等待超时");
	}

	/** 等待某类窗口显示出来 */
	public static <T extends Window> T waitFor(Class<T> type) throws Exception {
		AtomicReference<T> found = new AtomicReference<T>();
		until(() -> {
			for (Window w : Window.getWindows()) {
				if (type.isInstance(w) && w.isShowing()) {
					found.set(type.cast(w));
					return true;
				}
			}
			return false;
		});
		return found.get();
	}

	/** 等待一个消息框/确认框，返回其消息文字，并以 option（如 JOptionPane.YES_OPTION）关闭它 */
	public static String answer(int option) throws Exception {
		AtomicReference<JOptionPane> pane = new AtomicReference<JOptionPane>();
		until(() -> {
			for (Window w : Window.getWindows()) {
				// Only showing windows are searched, so a message box that has already been closed
				// is not answered twice.
				JOptionPane p = w.isShowing() ? find(w, JOptionPane.class) : null;
				if (p != null) {
					pane.set(p);
					return true;
				}
			}
			return false;
		});
		return onEdt(() -> {
			// JOptionPane's own dialog closes when the value property changes, so this acts like
			// pressing the button for that option. The message is read in the same event-thread
			// task.
			pane.get().setValue(option);
			return String.valueOf(pane.get().getMessage());
		});
	}

	/** 按文字查找按钮、单选或复选框 */
	public static AbstractButton button(Container root, String text) {
		for (Component c : root.getComponents()) {
			// Text must match exactly; children are searched before later siblings.
			if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())) {
				return (AbstractButton) c;
			}
			AbstractButton b = c instanceof Container ? button((Container) c, text) : null;
			if (b != null) {
				return b;
			}
		}
		return null;
	}

	/** 在容器中按类型查找第一个组件 */
	public static <T extends Component> T find(Container root, Class<T> type) {
		for (Component c : root.getComponents()) {
			if (type.isInstance(c)) {
				return type.cast(c);
			}
			if (c instanceof Container) {
				T t = find((Container) c, type);
				if (t != null) {
					return t;
				}
			}
		}
		return null;
	}
}

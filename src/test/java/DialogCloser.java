import java.awt.Window;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Test helper: a daemon thread that disposes each dialog Hero shows and keeps its message, in
 * the order shown. Hero's call returns once its dialog is disposed, so the message is here by
 * then.
 */
public class DialogCloser
{
    /**
     * caller is taken from whichever thread first loads this class, so that must be the thread
     * making Hero's calls. HeroTest loads it through its field initializer.
     */
    public static final List<String> messages = Collections.synchronizedList(new ArrayList<>());
    
    // The test thread, which makes Hero's calls.
    private static final Thread caller = Thread.currentThread();
    
    static
    {
        Thread closer = new Thread(() ->
        {
            while (true)
            {
                try
                {
                    // Windows are read and disposed on the event thread. invokeAndWait keeps the
                    // passes from overlapping.
                    SwingUtilities.invokeAndWait(DialogCloser::closeShowing);
                    Thread.sleep(20);
                }
                catch (Exception e)
                {
                    // Any exception ends the closer for good, including one from a pane that is
                    // not a JOptionPane. Later dialogs then stay open and the caller waits.
                    return;
                }
            }
        });
        // Daemon, so the endless loop does not keep the JVM alive after the tests.
        closer.setDaemon(true);
        closer.start();
    }
    
    private static void closeShowing()
    {
        for (Window w : Window.getWindows())
        {
            if (w instanceof JDialog && w.isShowing() && callerWaitsInDialog())
            {
                // The cast expects the dialog's first content component to be a JOptionPane.
                JOptionPane pane = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
                messages.add(String.valueOf(pane.getMessage()));
                w.dispose();
            }
        }
    }
    
    // A dialog disposed before Hero's call waits in its modal loop would leave the call waiting
    // for good, so it is closed only once the test thread waits there.
    private static boolean callerWaitsInDialog()
    {
        if (caller.getState() == Thread.State.WAITING)
        {
            for (StackTraceElement e : caller.getStackTrace())
            {
                // A modal dialog blocks its calling thread inside this JDK class.
                if (e.getClassName().equals("java.awt.WaitDispatchSupport"))
                {
                    return true;
                }
            }
        }
        return false;
    }
}

/*
 * Prints messages to the Android log. The multiline variant splits text on the system line
 * separator and sends each piece through println with a box-drawing prefix. The fields hold
 * settings that the copy constructor copies, and println checks only that sink is set.
 */
package app.log;

import android.util.Log;

import net.lorralin.LogFormatter;

public final class LogcatTree implements LogPrinter {

    public int  priority                                        ;
    public int  callDepth                                       ;
    public boolean explicitTag                                  ;
    // 水槽指针
    public LogFormatter sink                                        ;
    // 允许使用自定义的标签
    public String customTag                                     ;

    /**
     * Copies each field; sink and customTag refer to the same objects as in the source tree.
     */
    public LogcatTree(LogcatTree tree) {
        this.priority    = tree.priority                        ;
        this.callDepth   = tree.callDepth                       ;
        this.explicitTag = tree.explicitTag                     ;
        this.sink        = tree.sink                            ;
        this.customTag   = tree.customTag                       ;
    }
    @Override public void println(int priority, String tag, String message) {
        // Throws NullPointerException when message or sink is null, before anything is printed.
        message.getClass(); sink.getClass();

        Log.println(priority, tag == null ? "NO_TAG" : tag, message);
    }
    @Override public void printlnMultiline(int priority, String tag, String message) {
        message.getClass();

        // Example with separator \n: "a\nb" prints "│ a" and "│ b"; split drops trailing empty
        // pieces, so a final newline adds no line.
        String[] texts = message.split(System.getProperty("line.separator"));
        String[] parts        = texts;
        int       count  = texts.length    ;

        for(int index = 0; index < count; ++index) {
            String separator = parts[index]                  ;

            println(priority, tag, "│ " + separator);
        }
    }

    public LogcatTree() {}
}

// Stand-in for the obfuscated immersion-bar library's keyboard listener (not served).
package f.f.a;

public interface o {
    void a(boolean isPopup, int keyboardHeight);
}

/*
 * Stand-in for XPopup's builder entry under the name popup.PopupFactory: its Builder is the one
 * builder, app.popup.PopupBuilder, under the name WelcomeActivity uses.
 */
package popup;

import app.popup.PopupBuilder;

public final class PopupFactory {
    private PopupFactory() {
    }

    public static class Builder extends PopupBuilder {
    }
}

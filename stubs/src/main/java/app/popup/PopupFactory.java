/*
 * Stand-in for XPopup's builder entry under the name app.popup.PopupFactory: its Builder is the one
 * builder, app.popup.PopupBuilder, under the name app/actions2/ClickAction uses.
 */
package app.popup;

public final class PopupFactory {
    private PopupFactory() {
    }

    public static class Builder extends PopupBuilder {
    }
}

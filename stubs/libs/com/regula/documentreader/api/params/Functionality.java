// Stand-in for Regula DocumentReader (com.regula.documentreader.api.params.Functionality): scanner options.
package com.regula.documentreader.api.params;

public class Functionality {

    private boolean showCameraSwitchButton;

    public Editor edit() {
        return new Editor();
    }

    public class Editor {
        private boolean showCameraSwitchButton = Functionality.this.showCameraSwitchButton;

        public Editor setShowCameraSwitchButton(boolean value) {
            showCameraSwitchButton = value;
            return this;
        }

        public void apply() {
            Functionality.this.showCameraSwitchButton = showCameraSwitchButton;
        }
    }
}

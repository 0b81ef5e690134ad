// Stand-in for Regula DocumentReader (com.regula.documentreader.api.params.ParamsCustomization): scanner look.
package com.regula.documentreader.api.params;

public class ParamsCustomization {

    private boolean showHelpAnimation;

    public Editor edit() {
        return new Editor();
    }

    public class Editor {
        private boolean showHelpAnimation = ParamsCustomization.this.showHelpAnimation;

        public Editor setShowHelpAnimation(boolean value) {
            showHelpAnimation = value;
            return this;
        }

        public void apply() {
            ParamsCustomization.this.showHelpAnimation = showHelpAnimation;
        }
    }
}

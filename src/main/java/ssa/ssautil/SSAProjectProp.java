package ssa.ssautil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

/**
 * Base class handles harcoded project parameters.
 * This class reads SSA_* properties from a resource bundle, with defaults.
 */
public class SSAProjectProp extends ResourceBundle {
    /**
     * Every lookup on this object goes through this wrapped bundle.
     */
    ResourceBundle bundle;		// Bundle instance used to access properties.

    public SSAProjectProp(ResourceBundle bundle) {
        this.bundle = bundle;
    }

    // Load a resource bundle by its base name.
    public SSAProjectProp(String bundleBaseName)
            throws MissingResourceException {
	// Throws MissingResourceException when no bundle matches the base name.
	bundle = ResourceBundle.getBundle(bundleBaseName);
    }

    // Load a resource bundle from a stream.
    public SSAProjectProp(InputStream propStream) throws IOException {
	bundle = new PropertyResourceBundle(propStream);
    }

    // Returns an Enumeration of the keys.
    public Enumeration getKeys() {
        return bundle.getKeys();
    }

    // Gets an object for the given key from this resource bundle.
    protected Object handleGetObject(String key) throws MissingResourceException {
        return bundle.getObject(key);
    }

    /**
     * Only a missing key yields defString; a key whose value is not a String still makes
     * bundle.getString throw ClassCastException.
     */
    public String getString(String key, String defString) {
        try {
            return bundle.getString(key);
        }
        catch (MissingResourceException e) {
            return defString;
        }
    }

    /**
     * Each getter below returns its hardcoded default when its SSA_* key is absent.
     */
    public String getProductName() {
        return getString("SSA_PRODUCT_NAME", "Identity Resolution");
    }
    public String getProductShortName() {
        return getString("SSA_PRODUCT_SHORT_NAME", "IR");
    }
    public String getProductAcronym() {
        return getString("SSA_PRODUCT_ACRONYM", "IIR");
    }
    public String getProductIconFileName() {
        return getString("SSA_PRODUCT_ICON_FILE", "/ssa/img/iss/iss.gif");
    }
    public String getProductSplashImageFileName() {
        return getString("SSA_PRODUCT_SPLASH_FILE", "/ssa/img/iss/ir_splash.jpg");
    }
    public String getDefaultInstallDir() {
        return getString("SSA_DEFAULT_INSTALL_DIR", "ExampleIR");
    }
    public String getTempFilePrefix() {
        return getString("SSA_TEMP_FILE_PREFIX", "ExmpIR");
    }
    public int getDebugLevel() {
        // A missing key or an unparsable value both give 0; "3" gives 3, while "high" or " 3"
        // gives 0.
        String debugStr = getString("SSA_DEBUG_LEVEL", "0");
          int debugLevel;
        try {
            debugLevel = Integer.parseInt(debugStr);
        }
        catch (NumberFormatException e) {
            debugLevel = 0;
        }

        return debugLevel;
    }
}

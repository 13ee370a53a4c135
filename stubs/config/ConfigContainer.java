// Stand-in for Firebase Remote Config's internal config container (the SDK is not served): only the type.
package config;

public final class ConfigContainer {
}

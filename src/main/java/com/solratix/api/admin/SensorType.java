/*
 * Names thirteen sensor kinds: seven for named sources and six custom ones, each for a language.
 */
package com.solratix.api.admin;

public enum SensorType {

    MOODLE_SENSOR,
    BLACKBOARD_SENSOR,
    CANVAS_SENSOR,
    SAKAI_SENSOR,
    KALTURA_SENSOR,
    YOUTUBE_SENSOR,

    CUSTOM_JAVA_SENSOR,
    CUSTOM_JAVASCRIPT_SENSOR,
    CUSTOM_RUBY_SENSOR,
    CUSTOM_PHP_SENSOR,
    CUSTOM_DOTNET_SENSOR,
    CUSTOM_PYTHON_SENSOR,
    POWERSCHOOL_SENSOR
}

package ota.commands;

/**
 * Answer of the OTA command with op code 255.
 */
public class Op255Response {
}

package ota.commands;

/**
 * Parameter of the OTA command with op code 255.
 */
public class Op255Param {
}

package ota.commands;

/**
 * Parameter of the OTA command with op code 231.
 */
public class Op231Param {
}

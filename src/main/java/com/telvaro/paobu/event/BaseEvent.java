package com.telvaro.paobu.event;

/**
 * An empty class with no fields or methods.
 */
public class BaseEvent {
}

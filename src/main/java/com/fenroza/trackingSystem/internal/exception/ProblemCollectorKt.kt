package com.fenroza.trackingSystem.internal.exception

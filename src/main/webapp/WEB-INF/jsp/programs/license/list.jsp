<!DOCTYPE html>
<html>
<head><title>License</title></head>
<body><h1>License</h1></body>
</html>
